/*
 * A three-level region tree: each RegionEntity lists ChildBean nodes, and each ChildBean lists
 * ChildsBean leaves. ChildsBean has no child list, so the depth stops at three.
 */
package com.renlenix.fulema.common.model;

import java.util.List;

public class RegionEntity {
    private List<ChildBean> child;
    private String id;
    private String name;

    public List<ChildBean> getChild() {
        return child;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public static class ChildBean {
        private String id;
        private String name;
        /**
         * Null rather than empty when a node has no children bound; check it before iterating.
         */
        private List<ChildsBean> child;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<ChildsBean> getChild() {
            return child;
        }

        public static class ChildsBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
