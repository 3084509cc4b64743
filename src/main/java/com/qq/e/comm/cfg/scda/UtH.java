package com.qq.e.comm.cfg.scda;

import com.belmedex.sport.bean.GetMoneyTimeBean;
import com.belmedex.sport.bean.response.GetListBean;

import java.util.List;

/**
 * View of IGetMoneyPresenter (the withdraw screen).
 */
public interface UtH {
    /** The withdraw options arrived. */
    void RA(List<GetListBean> list);

    /** Loading the options ended (with or without a list). */
    void pR();

    /** The amount already applied for. */
    void vo(int havaApplyWithDraw);

    /** A small withdrawal (amount <= 30) succeeded. */
    void pZ();

    void xs(int amount);

    /** A larger withdrawal was accepted; it arrives later. */
    void xs(GetMoneyTimeBean bean);

    /** The coin balance the server answered after a withdrawal. */
    void uA(Integer coins);

    /** Not enough coins. */
    void Vf();

    /** A failure with a text for the user. */
    void xs(String message);

    /** Any other failure. */
    void xs();
}
