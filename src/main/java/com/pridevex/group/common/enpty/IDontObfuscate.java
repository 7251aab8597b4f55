/*
 * Abstract serializable base type whose only member is a fixed serialVersionUID.
 */
package com.pridevex.group.common.enpty;

import java.io.Serializable;

public abstract class IDontObfuscate implements Serializable {
    public static final long serialVersionUID = -2261359024387585150L;

}
