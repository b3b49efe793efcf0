/*
 * An empty base class; subclasses inherit only java.io.Serializable from it.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;

public class BaseEntity implements Serializable{

}
