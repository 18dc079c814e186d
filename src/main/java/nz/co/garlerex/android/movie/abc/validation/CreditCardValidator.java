package nz.co.garlerex.android.movie.abc.validation;

import eu.inmite.android.lib.validations.form.validators.BaseValidator;

import java.io.UnsupportedEncodingException;
import java.lang.annotation.Annotation;

public class CreditCardValidator extends BaseValidator<String> {

	@Override
	public boolean validate(Annotation annotation, String target) {
		// values starting with the dotted prefix pass without a checksum
		if(target.startsWith("............"))
			return true;
		
		// If the encoding is not supported, creditCardNumber stays null.
		String creditCardNumber = null;
		byte[] bytes;
		try {
			bytes = target.getBytes("UTF8");
			creditCardNumber = new String(bytes, "UTF8");
		} catch (UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}

		int checkSum = 0;
		char[] digits = creditCardNumber.toCharArray();
		// The length counts characters, so spaces or dashes count and then fail the digit check.
		int length = digits.length;

		// Card numbers must have 13 to 19 digits.
		if (length < 13 || length > 19)
			return false;

		// Check each digit of the credit card to see that it is numeric
		for (int i = length - 1, j = 0; i > -1; i--, j = (j + 1) % 2) {
			if (!Character.isDigit(digits[i]))
				return false;

			if (j != 0) {
				final int check = 2 * (digits[i] - '0');

				// A doubled digit over 9 adds its digit sum. For example 7 gives 14, and (14 % 10)
				// + 1 = 5.
				if (check > 9)
					checkSum += (check % 10) + 1;
				else
					checkSum += check;
			} else
				checkSum += (digits[i] - '0');
		}

		return (checkSum % 10 == 0);
	}

}
