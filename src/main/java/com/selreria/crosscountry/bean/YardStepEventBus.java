package com.selreria.crosscountry.bean;

import java.io.Serializable;

/**
 * 创建场地各步骤间的事件 (102 下一步, 435 保存草稿)
 */
public class YardStepEventBus implements Serializable {

    public int step;

    public YardStepEventBus(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
