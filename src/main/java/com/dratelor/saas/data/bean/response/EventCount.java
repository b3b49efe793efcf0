/*
 * Response body with a list of per-source entries, each pairing a sourceCode with a count; count
 * is held as a String, so arithmetic needs parsing first.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class EventCount extends BaseEntity {
    private List<EventCountBean> list;

    public List<EventCountBean> getList() {
        return list;
    }

    public static class EventCountBean implements Serializable {
        private String sourceCode;
        private String count;

        public String getSourceCode() {
            return sourceCode;
        }

        public String getCount() {
            return count;
        }
    }
}
