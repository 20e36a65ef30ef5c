/*
 * A cropper activity that closes itself when the user comes back from the image picker without
 * choosing anything. onRestart marks a return, onPickImageResult records a pick, and onResume
 * checks both.
 */
package ru.zalmevia.motivation.ui.profile.customCropActivity

import android.net.Uri
import com.canhub.cropper.CropImageActivity

class CustomCropActivity : CropImageActivity() {
    private var onPickCalled = false
    private var firstLaunch = true

    override fun onPickImageResult(resultUri: Uri?) {
        super.onPickImageResult(resultUri)
        onPickCalled = true
    }


    override fun onResume() {
        super.onResume()

        // Coming back from the picker without a selected image closes the cropper
        if (!firstLaunch && !onPickCalled) {
            onBackPressed()
        }
    }

    override fun onRestart() {
        super.onRestart()

        // onRestart runs before onResume, so the flag is already cleared when the resume check
        // runs.
        firstLaunch = false
    }
}
