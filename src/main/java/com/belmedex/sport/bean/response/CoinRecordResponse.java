package com.belmedex.sport.bean.response;

/**
 * Answer of a SportApi call that no screen of the app reads yet; Gson fills nothing into it.
 */
public class CoinRecordResponse {
}
