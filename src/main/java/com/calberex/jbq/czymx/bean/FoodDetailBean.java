/*
 * Holds a state and message with a list of detail entries. Each entry has descriptive strings, a
 * video, and three child lists for materials, tips and steps. Every child carries an ordernum and
 * a version.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class FoodDetailBean {

    public String state;
    public String message;
    public List<ListBean> list;

    public static class ListBean {

        public String id;
        public String name;
        public String description;
        public String imageid;
        public int exclusive;
        public String authorid;
        public String tags;
        public String version;
        public String gettime;
        public VideoBean video;
        /**
         * Typed Object, so it has no fixed shape, while video.url is a String.
         */
        public Object url;
        /**
         * Reads as false when nothing sets it.
         */
        public boolean hasVideo;
        public String authorname;
        public List<MaterialListBean> materialList;
        public List<TipListBean> tipList;
        public List<StepListBean> stepList;

        public static class VideoBean {

            public String url;

        }

        public static class MaterialListBean {

            public String id;
            public String contentid;
            public int ordernum;
            public String mwikipediaid;
            public String name;
            public String dosage;
            public int version;

        }

        public static class TipListBean {

            public String id;
            public String contentid;
            public int ordernum;
            public String details;
            public int version;

        }

        /**
         * One step with details, an image id and ordering; time is an int and reads as 0 when
         * unset.
         */
        public static class StepListBean {

            public String id;
            public String contentid;
            public String details;
            public int ordernum;
            public String imageid;
            public int time;
            public int version;

        }
    }
}
