/*
 * Holds a result list whose entries keep every field as a String, including count-like ones such
 * as xihuan and dianjishu, so numeric use needs parsing.
 */
package com.calberex.jbq.czymx.bean;

import java.util.List;

public class JokeListBean {

    public List<ResultBean> result;

    public static class ResultBean {

        public String id;
        public String riqi;
        public String biaoti;
        public String neirong;
        public String leibie;
        public String leibie_en;
        public String xihuan;
        public String pinglun;
        public String leibieid;
        public String zuozhe;
        public String dianjishu;

    }
}
