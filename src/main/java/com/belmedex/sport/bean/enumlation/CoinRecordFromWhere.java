/*
 * Enumerates the sources a coin record can come from, each constant holding a fixed text label
 * that the private constructor sets once and the public label field exposes. Code that records or
 * shows a coin entry picks one constant and reads its label. name() and valueOf() use the constant
 * names exactly as spelled, and ordinal() follows declaration order.
 */
package com.belmedex.sport.bean.enumlation;

/**
 * 这个记录的，就是金币怎么获得的
 */
public enum CoinRecordFromWhere {
	/**
	 * The first two constants start with a lowercase f, so valueOf() lookups and stored name()
	 * strings must use that exact spelling.
	 */
	fROM_NEW_USER("\u65b0\u4eba\u7ea2\u5305\u5956\u52b1"),
	fROM_NEW_USER_DOUBLE("\u65b0\u4eba\u7ea2\u5305\u7ffb\u500d\u5956\u52b1"),
	FROM_BUBBLE("\u9886\u53d6\u6c14\u6ce1\u91d1\u5e01"),
	FROM_TURNTABLE("\u5e78\u8fd0\u5927\u62bd\u5956"),
	FROM_TURNTABLE_EXTRA("\u5927\u62bd\u5956\u989d\u5916\u5956\u52b1"),
	FROM_SIGN("\u6bcf\u65e5\u7b7e\u5230"),
	FROM_SIGN_DOUBLE("\u6bcf\u65e5\u7b7e\u5230\u7ffb\u500d\u5956\u52b1"),
	
	FROM_STEP_TO_COIN("\u6b65\u6570\u9886\u53d6\u91d1\u5e01"),
	FROM_WACTH_VIDEO("\u770b\u89c6\u9891\uff0c\u62ff\u91d1\u5e01"),
	FROM_IDIOMGAME("\u7b54\u9898\u8d62\u5927\u5956"),
	FROM_CARD("\u522e\u5361\u8d62\u5927\u5956"),
	FROM_IDIOMGAME_EXTRA("\u7b54\u9898\u989d\u5916\u5956\u52b1"),
	FROM_FINISH_TARGET_STEP("\u5b8c\u6210\u76ee\u6807\u6b65\u6570"),
	FROM_INSTALL_TASK("\u8bd5\u73a9\u8d5a\u91d1\u5e01"),

	FROM_EXTERNALTASKREWARD("\u9650\u65f6\u4efb\u52a1\u5956\u52b1"),
	FROM_GET_MONEY("\u91d1\u5e01\u63d0\u73b0"),
	FROM_MINE_PACKET("\u9886\u53d6\u73b0\u91d1\u91d1\u5e01"),

	FROM_PERMISSION("\u6743\u9650\u4efb\u52a1\u9886\u91d1\u5e01"),
	FROM_DEBRIS("\u96c6\u788e\u7247\u9886\u624b\u673a"),

	//红包特殊事件
	FROM_RED_RAIN("\u7ea2\u5305\u96e8\u6d3b\u52a8"),
	FROM_RED_LUCKY("\u624b\u6c14\u7ea2\u5305"),
	FROM_RED_SUSPENDED("\u5168\u5c4f\u60ac\u6d6e\u7ea2\u5305"),
	FROM_RED_SHAKE("\u6447\u4e00\u6447\u7ea2\u5305"),
	FROM_RED_GUESS_IDIOM("\u75af\u72c2\u731c\u6210\u8bed\u7ea2\u5305"),
	FROM_RED_SURPRISE("\u60ca\u559c\u7ea2\u5305"),
	FROM_RED_EXIT_APP("\u633d\u7559\u7ea2\u5305"),

	/**
	 * The semicolon ends the constant list. Inserting a new constant in the middle shifts
	 * ordinal() for every constant after it.
	 */
	FROM_RW_RD("\u989d\u5916\u5956\u52b1\u89c2\u770b\u89c6\u9891\u4efb\u52a1");

	/**
	 * Display label for the coin source.
	 */
	public String label;

	/**
	 * Each constant's label is passed here exactly once, when the enum class is initialised.
	 */
	private CoinRecordFromWhere(String label) {
		this.label = label;
	}
}
