/*
 * Immutable event pairing a validity flag with an optional ServiceOperation.OperationResult. The
 * one-argument constructor leaves result null, so receivers must check it before use.
 */
package nz.co.garlerex.android.movie.abc.eventbus.events;

import nz.co.garlerex.android.movie.abc.service.tasks.operations.ServiceOperation;

public class VoucherValidationEvent
{
	public final boolean isValid;
	public final ServiceOperation.OperationResult result;

	public VoucherValidationEvent(boolean isValid)
	{
		this.isValid = isValid;
		this.result = null;
	}

	public VoucherValidationEvent(boolean isValid, ServiceOperation.OperationResult result)
	{
		this.isValid = isValid;
		this.result = result;
	}
}
