/*
 * Holds one topic response: a code and msg, then data with run_time and a TopicBean. The topic
 * carries text and picture fields, an is_vote flag, paging data for its comments, the vote
 * options, and two comment lists, one hot and one regular. The two comment classes hold the same
 * fields but are separate types, each with its own user class, so a value of one cannot be used
 * where the other is expected.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class DogTopicDetailBean {

    public int code;
    public String msg;
    public DataBean data;

    public static class DataBean {

        public String run_time;
        public TopicBean topic;

        public static class TopicBean {

            public String id;
            public String title;
            public String icon;
            public String intro;
            public String comment_num;
            public String join_num;
            public String picture;
            public String picture1;
            public String picture2;
            public String banner;
            public String newest_comment_key;
            /**
             * An int, so it reads as 0 when nothing sets it.
             */
            public int is_vote;
            public CommentPageDataBean comment_page_data;
            public List<OptionListBean> option_list;
            public List<CommentHotListBean> comment_hot_list;
            public List<CommentListBean> comment_list;

            /**
             * Paging data: page, page_total, data_total and pagesize are ints, but limit is a
             * String, so any arithmetic with limit needs a parse first.
             */
            public static class CommentPageDataBean {

                public int page;
                public String limit;
                public int page_total;
                public int data_total;
                public int pagesize;
                public String page_html;

            }

            /**
             * One vote option; vote_num is a String while scale is an int.
             */
            public static class OptionListBean {

                public String id;
                public String name;
                public String vote_num;
                public int scale;

            }

            /**
             * One hot comment: reply and option references, content, a top count and times, with
             * the writer in a UserBean.
             */
            public static class CommentHotListBean {

                public String id;
                public String option_name;
                public String topic_option_id;
                public String reply_id;
                public String reply_nick;
                public String content;
                public int is_top;
                public String top_num;
                public String create_time;
                public String past_time;
                public String user_id;
                public UserBean user;

                /**
                 * Same six string fields as UserBeanX, but a distinct type, so code written for
                 * one cannot take the other.
                 */
                public static class UserBean {

                    public String id;
                    public String avatar;
                    public String gender;
                    public String nick;
                    public String province;
                    public String city;

                }
            }

            /**
             * Same fields as CommentHotListBean, except that user has type UserBeanX.
             */
            public static class CommentListBean {

                public String id;
                public String option_name;
                public String topic_option_id;
                public String reply_id;
                public String reply_nick;
                public String content;
                public int is_top;
                public String top_num;
                public String create_time;
                public String past_time;
                public String user_id;
                public UserBeanX user;

                public static class UserBeanX {

                    public String id;
                    public String avatar;
                    public String gender;
                    public String nick;
                    public String province;
                    public String city;

                }
            }
        }
    }
}
