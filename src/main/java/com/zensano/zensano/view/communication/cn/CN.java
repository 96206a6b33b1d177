package com.zensano.zensano.view.communication.cn;

import java.io.Serializable;

/**
 * Serializable, so implementers' fields must also be serializable.
 */
public interface CN extends Serializable{

    /**
     * @return the Chinese text of this item
     */
    String chinese();
}
