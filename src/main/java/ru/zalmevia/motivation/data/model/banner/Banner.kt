/*
 * Holds one banner's display fields, with nullable text and its BannerType.
 */
package ru.zalmevia.motivation.data.model.banner

data class Banner(val id: String?, val title: String?, val subtitle: String?,
                  val backgroundColor: Int, val icon: String?, val type: BannerType)
