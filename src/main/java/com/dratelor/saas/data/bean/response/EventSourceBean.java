/*
 * Response body carrying a list of EventSource entries, each wrapping one eventSource string;
 * getEventSourceList returns the field itself, which is null until assigned.
 */
package com.dratelor.saas.data.bean.response;

import com.dratelor.saas.data.bean.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class EventSourceBean extends BaseEntity {
    private List<EventSource> eventSourceList;

    public List<EventSource> getEventSourceList() {
        return eventSourceList;
    }

    public static class EventSource implements Serializable {
        private String eventSource;

        public String getEventSource() {
            return eventSource;
        }
    }
}
