/*
 * Attachment payload holding its type, raw bytes, file extension and file name.
 */
package nz.co.garlerex.android.movie.mobileApi.models

data class AttachmentEntity(
	val attachmentType: String? = "",
	val attachmentData: ByteArray? = null,
	val fileExtension: String?= null,
	val fileName: String?= null
)
