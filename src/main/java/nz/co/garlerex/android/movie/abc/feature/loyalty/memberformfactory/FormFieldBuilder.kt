/*
 * Collects a form field's settings through chained add calls, each returning the same builder, and
 * turns them into a FormField in build. Unset options keep their defaults: max length 100, plain
 * text input, password toggle shown, and all three flags false. Rules accumulate in one list, so
 * call order decides rule order.
 */
package nz.co.garlerex.android.movie.abc.feature.loyalty.memberformfactory

import android.text.InputType
import androidx.annotation.StringRes

import nz.co.garlerex.android.movie.abc.feature.genericformbuilder.validation.ValidationRule

internal class FormFieldBuilder {

    /**
     * Type and display name start null and must be set before build, which asserts both with !!.
     */
    private var type: String?                                   = null
    private @StringRes var displayNameRes: Int?                          = null
    private @StringRes var promptTitleRes: Int?                          = null
    private val validationRules: MutableList<ValidationRule>    = mutableListOf()
    private var isRequired  : Boolean                           = false
    private var isEditable  : Boolean                           = false
    private var shouldDisplay : Boolean                         = false
    private var maxLength: Int                                  = 100
    private var inputType: Int                                  = InputType.TYPE_CLASS_TEXT
    private var showPasswordToggle: Boolean                     = true
    private var defaultValue: Any?                              = null

    fun addDefaultValue(defaultValue: Any?): FormFieldBuilder {
        this.defaultValue = defaultValue
        return this
    }

    fun addDisplayName(@StringRes displayNameRes: Int): FormFieldBuilder {
        this.displayNameRes = displayNameRes
        return this
    }

    /**
     * A null argument leaves the current value unchanged; addRequired and addShouldDisplay behave
     * the same way.
     */
    fun addEditable(editable: Boolean?): FormFieldBuilder {
        editable?.let {
            this.isEditable = it
        }
        return this
    }

    fun addInputType(inputType: Int): FormFieldBuilder {
        this.inputType = inputType
        return this
    }

    fun addMaxLength(maxLength: Int): FormFieldBuilder {
        this.maxLength = maxLength
        return this
    }

    fun addPromptTitle(@StringRes promptTitleRes: Int): FormFieldBuilder {
        this.promptTitleRes = promptTitleRes
        return this
    }

    fun addRequired(required: Boolean?): FormFieldBuilder {
        required?.let {
            this.isRequired = it
        }
        return this
    }

    /**
     * Inserts at index 0 so the required rule comes before any rules already added, but only when
     * addRequired(true) was called earlier; otherwise the rule is discarded. For example,
     * addRule(a), addRequired(true), addRequiredRule(r) gives [r, a].
     */
    fun addRequiredRule(validationRule: ValidationRule): FormFieldBuilder {
        if(isRequired) {
            validationRules.add(0, validationRule)
        }
        return this
    }

    fun addRule(validationRule: ValidationRule): FormFieldBuilder {
        validationRules.add(validationRule)
        return this
    }

    fun addShouldDisplay(shouldDisplay: Boolean?): FormFieldBuilder {
        shouldDisplay?.let {
            this.shouldDisplay = it
        }
        return this
    }

    fun addType(type: String): FormFieldBuilder {
        this.type = type
        return this
    }

    /**
     * Throws NullPointerException if addType or addDisplayName was never called; promptTitleRes
     * may stay null.
     */
    fun build(): FormField {
        val x = FormField(type!!, displayNameRes!!, promptTitleRes,
            validationRules, isRequired, isEditable, shouldDisplay, maxLength, inputType, showPasswordToggle, defaultValue)
        return x
    }

    /**
     * Only way to turn off the password toggle; no method sets it back to true.
     */
    fun hidePasswordToggle(): FormFieldBuilder {
        showPasswordToggle = false
        return this
    }
}
