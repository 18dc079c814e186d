/*
 * Builds an InAppMessage from an API entity. It copies the id, effective dates, version, header
 * and dismiss flag, resolves the type through InAppMessageType.from, and turns a null body into an
 * empty string.
 */
package nz.co.garlerex.android.movie.abc.appservice.mappers

import nz.co.garlerex.android.movie.abc.models.InAppMessage
import nz.co.garlerex.android.movie.abc.models.InAppMessageButton
import nz.co.garlerex.android.movie.abc.models.InAppMessageType
import nz.co.garlerex.android.movie.mobileApi.models.InAppMessageEntity

@Suppress("unused")
class InAppMessageMapperImpl: InAppMessageMapper {

    override fun map(item: InAppMessageEntity) = item.run {
        InAppMessage(
            messageId,
            InAppMessageType.from(messageType),
            effectiveFrom,
            effectiveTo,
            version,
            messageDefinition.messageHeader,
            messageDefinition.messageBody.orEmpty(),
            mutableListOf<InAppMessageButton>().apply {
                // A button is kept only when both its text and its URL are non-empty, and kept
                // buttons stay in their original order. A null button list gives an empty list.
                messageDefinition
                    .messageButtons
                    ?.forEach { button ->
                        button.buttonText
                            ?.takeIf { it.isNotEmpty() && button.buttonUrl.isNullOrEmpty().not() }
                            ?.let { add(InAppMessageButton(it, button.buttonUrl)) }

                    }
            },
            showDismissButton
        )
    }
}
