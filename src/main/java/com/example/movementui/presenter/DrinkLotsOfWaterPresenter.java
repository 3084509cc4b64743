/*
 * Keeps today's glasses of water for the drink-water screen. Both public methods read the list
 * stored in SportHealthStore under "drinks_" plus SportHealthStore.today(), so each date string
 * has its own list. drinkWater adds a glass and writes the list back. Both methods push the count
 * and the list to the view only while a view is attached.
 */
package com.example.movementui.presenter;

import android.content.Context;

import com.example.movementui.bean.DrinkLotsOfWaterBean;
import com.face.base.framework.BasePresenter;
import com.qq.e.comm.cfg.scda.SportHealthStore;
import com.qq.e.comm.cfg.scda.DrinkWaterView;

import java.util.Date;
import java.util.List;

/**
 * Today's glasses of water, kept on the device under today's date.
 */
public class DrinkLotsOfWaterPresenter extends BasePresenter<DrinkWaterView> {

    public DrinkLotsOfWaterPresenter(Context context) {
        super(context);
    }

    public void loadDrinkData() {
        // The list must come back non-null, because its size is used right away.
        List<DrinkLotsOfWaterBean> list = SportHealthStore.readList(key(), DrinkLotsOfWaterBean.class);
        if (getView() != null) {
            getView().showDrinkCount(list.size());
            getView().showDrinks(list);
        }
    }

    public void drinkWater() {
        List<DrinkLotsOfWaterBean> list = SportHealthStore.readList(key(), DrinkLotsOfWaterBean.class);
        // Inserting at index 0 keeps the newest glass first. Its number is the count after adding,
        // so with 2 stored the new entry is number 3, stamped with the time as HH:mm.
        list.add(0, new DrinkLotsOfWaterBean(list.size() + 1, SportHealthStore.format("HH:mm", new Date())));
        SportHealthStore.writeList(key(), list);
        if (getView() != null) {
            getView().showDrinkCount(list.size());
            getView().showDrinks(list);
        }
    }

    private static String key() {
        return "drinks_" + SportHealthStore.today();
    }
}
