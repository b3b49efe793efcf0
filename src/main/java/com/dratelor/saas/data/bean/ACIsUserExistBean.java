/*
 * Answer that says whether a user exists; exist keeps Java's default false until a value is set.
 */
package com.dratelor.saas.data.bean;

public class ACIsUserExistBean extends BaseEntity {
    private boolean exist;

    public boolean isExist() {
        return exist;
    }
}
