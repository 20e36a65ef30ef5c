// Stand-in for StfalconImageViewer's ImageLoader (not served here), written from the app's calls:
// the app passes a lambda (imageView, image) that loads the image into the view with Glide.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
