/*
 * An activity result contract that opens CustomCropActivity in place of the library's own cropper.
 * It sends the source URI and crop options inside one bundle and turns the reply into a crop
 * result.
 */
package ru.zalmevia.motivation.ui.profile.customCropActivity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageView
import com.canhub.cropper.validate

class CustomCropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent {
        input.cropImageOptions.validate()
        // These bundle and extra keys have to match the ones the cropper activity reads, or it
        // starts without its source and options.
        return Intent(context, CustomCropActivity::class.java).putExtra(
            "CROP_IMAGE_EXTRA_BUNDLE", Bundle().apply {
                putParcelable("CROP_IMAGE_EXTRA_SOURCE", input.uri)
                putParcelable("CROP_IMAGE_EXTRA_OPTIONS", input.cropImageOptions)
            }
        )
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        // A missing or wrong-typed result extra gives CropImage.CancelledResult. So does a
        // RESULT_CANCELED code, even when a result is present.
        return (intent?.getParcelableExtra<Parcelable>("CROP_IMAGE_EXTRA_RESULT") as? CropImage.ActivityResult)
            ?.takeIf { resultCode != Activity.RESULT_CANCELED }
            ?: CropImage.CancelledResult
    }
}
