/*
 * Carries the event categories and a separate full list of event sources. Each Category keeps its
 * own list of Event entries, and both lists use the same code-and-name type.
 */
package com.dratelor.saas.data.bean;

import java.io.Serializable;
import java.util.List;

public class EventCategoryBean extends BaseEntity {
    private List<Category> categoryList;
    private List<Event> eventSourceList;

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public List<Event> getEventSourceList() {
        return eventSourceList;
    }

    /**
     * A category keyed by categoryCode whose linkEventSource lists the events under it; the list
     * can be null when absent.
     */
    public static class Category implements Serializable {
        private String categoryCode;
        private String categoryName;
        private List<Event> linkEventSource;

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<Event> getLinkEventSource() {
            return linkEventSource;
        }
    }

    /**
     * A code and name pair, Serializable so it can be written together with Category and its
     * parent.
     */
    public static class Event implements Serializable {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }
    }
}
