/*
 * Groups one activity result: request code, result code and nullable Intent data.
 */
package nz.co.garlerex.android.movie.abc.utils

import android.content.Intent

data class ActivityResultState(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
)
