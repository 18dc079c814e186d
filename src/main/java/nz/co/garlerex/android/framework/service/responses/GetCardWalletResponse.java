/*
 * Response subclass holding two lists, the saved cards and key-value transient data, both null
 * until something sets them.
 */
package nz.co.garlerex.android.framework.service.responses;

import java.util.List;

import nz.co.garlerex.android.framework.service.KeyValuePair;

import unnamed.CardResponse;

/**
 * The payment cards saved in the member's wallet, with any transient data of an external wallet.
 */
public class GetCardWalletResponse extends Response {
    public List<CardResponse> Cards;
    public List<KeyValuePair> TransientData;
}
