package com.calberex.jbq.czymx.bean;

import java.util.List;

/**
 * Holds one detail response: a code and message around a DataBean with a title's dates, counts,
 * score, platforms and credits. DataBean also nests tags, platforms, publishers, developers, hot
 * user reviews with their replies, evaluations, hot articles, hot clubs, a strategy group, a
 * website and more games from the same developer. Fields with no fixed shape are typed Object or
 * List<?>, so callers must check runtime types before use. Int and boolean fields read as 0 or
 * false when nothing sets them, which cannot be told apart from a real zero or false.
 */
public class ShiGameDetailBean {

    public int code;
    public String message;
    public DataBean data;

    public static class DataBean {

        public int id;
        public String publish_date;
        public String chinese_publish_date;
        /**
         * Only this one of the three publish-date fields is Object; publish_date and
         * chinese_publish_date are strings.
         */
        public Object mainland_publish_date;
        public String introduction;
        public String other_title;
        public String review_detail_url;
        public String share_url;
        /**
         * score is a double here and in GameObjectBean and GameListBean, but an int in
         * EvaluationsBean.
         */
        public double score;
        public int review_count;
        public int wantplay_count;
        public int remark_with_content_count;
        public int image_count;
        public int question_count;
        public int strategy_count;
        public int club_count;
        public int article_count;
        /**
         * platforms is one plain String, while platform_list gives separate entries with object_id
         * and title.
         */
        public String platforms;
        public boolean has_psn;
        /**
         * recommend is a String here and in GameObjectBean, but Object in
         * MoreDeveloperGamesBean.GameListBean.
         */
        public String recommend;
        public boolean is_onsale;
        public Object latest_release_version;
        public Object my_action;
        public String types_text;
        public String publisher;
        public String developer;
        public String title;
        public List<TagsBean> tags;
        public List<PlatformListBean> platform_list;
        public List<PublisherListBean> publisher_list;
        public List<DeveloperListBean> developer_list;
        public List<HotUserReviewsBean> hot_user_reviews;
        public List<EvaluationsBean> evaluations;
        public HotArticlesBean hot_articles;
        public HotClubsBean hot_clubs;
        public StrategyGroupBean strategy_group;
        public OfficalWebsiteBean offical_website;
        /**
         * award_list and download_list are List<?>, so their elements have no declared type.
         */
        public List<?> award_list;
        public List<MoreDeveloperGamesBean> more_developer_games;
        public String cover_vgtime;
        public String cover_offical;
        public List<?> download_list;
        public String earliest_publish_date;

        /**
         * One tag; is_official and is_attached read as false when unset.
         */
        public static class TagsBean {

            public int id;
            public String title;
            public boolean is_official;
            public boolean is_attached;

        }

        public static class PlatformListBean {

            /**
             * object_type is Object here, but an int in StrategyGroupBean.ListBean.
             */
            public Object object_type;
            public int object_id;
            public String title;

        }

        /**
         * PublisherListBean, DeveloperListBean and MoreDeveloperGamesBean.VendorBean have the same
         * three fields but are distinct classes, so none can stand in for another.
         */
        public static class PublisherListBean {

            public int object_id;
            public String title;
            public Object website;

        }

        public static class DeveloperListBean {

            public int object_id;
            public String title;
            public Object website;

        }

        /**
         * One hot user review with its author details, counts, flags, user_comment text and
         * replies in comment_list. user_score, user_duration, platforms, game_object and
         * verify_info are Object-typed.
         */
        public static class HotUserReviewsBean {

            public int object_id;
            public int user_id;
            public int status_type;
            /**
             * create_at is an int here, as it is in the comment, evaluation, article and club
             * entries.
             */
            public int create_at;
            public String user_title;
            public String display_language_string;
            public String display_type_string;
            public int like_num;
            public String user_avatar;
            public int type;
            public String user_name;
            public boolean is_liked;
            public int reply_num;
            public Object user_score;
            public Object user_duration;
            public Object platforms;
            public int verify_type;
            public Object game_object;
            public Object verify_info;
            public String user_comment;
            public List<CommentListBean> comment_list;

            /**
             * One reply under a review; source nests a SourceBean, which in turn nests a
             * GameObjectBean.
             */
            public static class CommentListBean {

                public boolean is_valuable;
                public String images;
                public boolean is_disliked;
                public SourceBean source;
                public int object_id;
                public boolean is_top;
                /**
                 * reply_user is Object, with no fixed shape.
                 */
                public Object reply_user;
                public int type;
                public int dislike_num;
                public String user_avatar;
                public String user_name;
                public int user_id;
                public int like_num;
                public Object verify_info;
                public int reply_num;
                public boolean is_liked;
                public int verify_type;
                public String display_type_string;
                public String content;
                public int create_at;
                public boolean show_bestanswer;

                public static class SourceBean {

                    public GameObjectBean game_object;
                    public int user_id;
                    public int jump_id;
                    public String user_name;
                    public String title;
                    /**
                     * is_short, user_score and images are Object-typed here, although
                     * HotArticlesBean entries hold is_short as a boolean.
                     */
                    public Object is_short;
                    public Object user_score;
                    public int type;
                    public int source_type;
                    public Object images;
                    public String source_url;

                    /**
                     * Same fields as MoreDeveloperGamesBean.GameListBean, except that recommend is
                     * a String here and Object there.
                     */
                    public static class GameObjectBean {

                        public int id;
                        public String publish_date;
                        public String platforms;
                        public double score;
                        public int review_count;
                        public String recommend;
                        public int wantplay_count;
                        public int remark_with_content_count;
                        public boolean is_onsale;
                        public String cover_offical;
                        public String title;
                        public String cover_vgtime;

                    }
                }
            }
        }

        /**
         * One evaluation entry; its score is an int, unlike the double score fields elsewhere in
         * this class.
         */
        public static class EvaluationsBean {

            public String cover;
            public String user_avatar;
            public int user_id;
            public int type;
            public String user_name;
            public int verify_type;
            public int object_id;
            public String remark;
            public int score;
            public String title;
            public Object verify_info;
            public int create_at;

        }

        /**
         * HotArticlesBean and HotClubsBean share one shape, a title, a count and a list. Their
         * entry classes, ListBeanXX and ListBeanX, have identical fields but are separate types.
         */
        public static class HotArticlesBean {

            public String title;
            /**
             * Nothing in this class ties count to list.size(); the two are set independently.
             */
            public int count;
            public List<ListBeanXX> list;

            public static class ListBeanXX {

                public String cover;
                public String user_avatar;
                public int object_id;
                public int user_id;
                public int type;
                public boolean is_solved;
                public String user_name;
                public boolean is_question;
                public boolean is_short;
                public int verify_type;
                public int create_at;
                public String display_type_string;
                public Object images;
                public String content;
                public int reply_num;
                public Object verify_info;
                public boolean is_liked;

            }
        }

        /**
         * Same shape as HotArticlesBean, with entries of type ListBeanX.
         */
        public static class HotClubsBean {

            public String title;
            public int count;
            public List<ListBeanX> list;

            public static class ListBeanX {

                public String cover;
                public String user_avatar;
                public int object_id;
                public int user_id;
                public int type;
                public boolean is_solved;
                public String user_name;
                public boolean is_question;
                public boolean is_short;
                public int verify_type;
                public int create_at;
                public String display_type_string;
                public Object images;
                public String content;
                public int reply_num;
                public Object verify_info;
                public boolean is_liked;

            }
        }

        /**
         * A strategy group with object_id, title, cover, count and a list of entries that each
         * have an int object_id, an int object_type and a title.
         */
        public static class StrategyGroupBean {

            public int object_id;
            public String title;
            public String cover;
            public List<ListBean> list;
            public int count;

            public static class ListBean {

                public int object_id;
                public int object_type;
                public String title;

            }
        }

        /**
         * title is a String, but url is Object, so its runtime type must be checked before it is
         * used as text.
         */
        public static class OfficalWebsiteBean {

            public String title;
            public Object url;

        }

        /**
         * A block of further games: a list_title, a count, a VendorBean and game_list entries.
         */
        public static class MoreDeveloperGamesBean {

            public String list_title;
            public int count;
            public VendorBean vendor;
            public List<GameListBean> game_list;

            public static class VendorBean {

                public int object_id;
                public String title;
                public Object website;

            }

            public static class GameListBean {

                public int id;
                public String publish_date;
                public String platforms;
                public double score;
                public int review_count;
                public Object recommend;
                public int wantplay_count;
                public int remark_with_content_count;
                public boolean is_onsale;
                public String cover_offical;
                public String title;
                public String cover_vgtime;

            }
        }
    }
}
