// Stand-in for the options builder that the served com.vanniktech:android-image-cropper:4.5.0
// lacks, written from the app's calls (ui/profile/ProfileFragment.kt,
// ui/profile/customCropActivity/CustomCropImageContract.kt) on top of the served
// CropImageContractOptions and CropImageOptions: options { setImageSource(...);
// setAspectRatio(...); setRequestedSize(...); setGuidelines(...) } and CropImageOptions.validate().
package com.canhub.cropper

import android.net.Uri

/** Builds the contract input: uri (null lets the user pick the image) and options set in builder. */
fun options(uri: Uri? = null, builder: CropOptionsBuilder.() -> Unit = {}): CropImageContractOptions =
    CropImageContractOptions(uri, CropOptionsBuilder().apply(builder).options)

/**
 * The receiver of the options { } block. Its setters are members, so that the block resolves
 * them without imports at the call site.
 */
class CropOptionsBuilder internal constructor() {
    val options = CropImageOptions()

    /** Where the user may take the image from when no uri is given. */
    fun setImageSource(includeGallery: Boolean, includeCamera: Boolean) = apply {
        options.imageSourceIncludeGallery = includeGallery
        options.imageSourceIncludeCamera = includeCamera
    }

    /** Fixes the crop window to aspectRatioX:aspectRatioY. */
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
        options.aspectRatioX = aspectRatioX
        options.aspectRatioY = aspectRatioY
        options.fixAspectRatio = true
    }

    /** Resizes the cropped image to fit within reqWidth × reqHeight px. */
    fun setRequestedSize(
        reqWidth: Int,
        reqHeight: Int,
        sizeOptions: CropImageView.RequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE,
    ) = apply {
        options.outputRequestWidth = reqWidth
        options.outputRequestHeight = reqHeight
        options.outputRequestSizeOptions = sizeOptions
    }

    fun setGuidelines(guidelines: CropImageView.Guidelines) = apply {
        options.guidelines = guidelines
    }
}

/** Throws IllegalArgumentException when the options the app sets are out of range. */
fun CropImageOptions.validate() {
    require(aspectRatioX > 0 && aspectRatioY > 0) { "aspect ratio must be positive: $aspectRatioX:$aspectRatioY" }
    require(outputRequestWidth >= 0 && outputRequestHeight >= 0) {
        "requested size must not be negative: $outputRequestWidth x $outputRequestHeight"
    }
    require(minCropResultWidth <= maxCropResultWidth && minCropResultHeight <= maxCropResultHeight) {
        "min crop result size exceeds the max"
    }
    require(maxZoom >= 0 && touchRadius >= 0) { "max zoom and touch radius must not be negative" }
    require(initialCropWindowPaddingRatio >= 0f && initialCropWindowPaddingRatio < 0.5f) {
        "initial crop window padding ratio must be in [0, 0.5): $initialCropWindowPaddingRatio"
    }
}
