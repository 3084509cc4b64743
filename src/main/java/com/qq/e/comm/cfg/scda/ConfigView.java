/*
 * Callback a config presenter calls once the target-step list is ready to fill the picker.
 */
package com.qq.e.comm.cfg.scda;

/**
 * View of IConfigPresenter: called once the config (target-step list) is there.
 */
public interface ConfigView {
    void initPickerData();
}
