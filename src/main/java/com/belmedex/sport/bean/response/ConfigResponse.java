/*
 * Plain holder for the config answer; the getters hand back the fields as they are, with no
 * defaults.
 */
package com.belmedex.sport.bean.response;

import java.util.List;

/**
 * App configuration: the step targets a user may pick, each with its reward.
 */
public class ConfigResponse {
    public TargetStepCfgBean targetStepCfg;

    public TargetStepCfgBean getTargetStepCfg() {
        return targetStepCfg;
    }

    public static class TargetStepCfgBean {
        /**
         * May be null or empty when the answer carries no targets.
         * IConfigPresenter.showTargetSteps checks both before telling its view.
         */
        public List<CfgListBeanX> cfgList;

        public List<CfgListBeanX> getCfgList() {
            return cfgList;
        }

        /**
         * One pickable daily target: step count, reward text and the most coins it pays.
         */
        public static class CfgListBeanX {
            public int stepNum;
            /**
             * charge is kept as text, not a number.
             */
            public String charge;
            public int maxCoin;

            public int getStepNum() {
                return stepNum;
            }

            public String getCharge() {
                return charge;
            }

            public int getMaxCoin() {
                return maxCoin;
            }
        }
    }
}
