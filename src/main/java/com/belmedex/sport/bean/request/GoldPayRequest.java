/*
 * Coin withdrawal request carrying an amount, channel, grade, ub, user id and version. The three
 * constructors fill different subsets: none, amount with grade, or user id, version, amount and
 * grade. None of them sets appname or ub, so those always need their setters afterward.
 */
package com.belmedex.sport.bean.request;

public class GoldPayRequest {

	public int		amount;
	public String	appname;
	public String	grade;	// 该提现的金币等级

	public String	ub;

	public String	userUuid;

	public String	version;

	public GoldPayRequest() {
		super();
	}

	/**
	 * This constructor leaves userUuid, version, appname and ub null; the amount goes first and
	 * the grade second.
	 */
	public GoldPayRequest(int amount, String grade) {
		super();
		this.amount = amount;
		this.grade = grade;
	}

	public GoldPayRequest(String userUuid, String version, int amount, String grade) {
		super();
		this.userUuid = userUuid;
		this.version = version;
		this.amount = amount;
		this.grade = grade;
	}

	public int getAmount() {
		return amount;
	}

	public String getAppname() {
		return appname;
	}

	public String getGrade() {
		return grade;
	}

	public String getUb() {
		return ub;
	}

	public String getUserUuid() {
		return userUuid;
	}

	public String getVersion() {
		return version;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setAppname(String appname) {
		this.appname = appname;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public void setUb(String ub) {
		this.ub = ub;
	}

	public void setUserUuid(String userUuid) {
		this.userUuid = userUuid;
	}

	public void setVersion(String version) {
		this.version = version;
	}

}
