/*
 * Two-level interest catalogue: each DataBean is a group holding its sub-interests in subTasteVos,
 * and each sub-interest's pid holds its group's id. Both levels carry a state, so a group and its
 * items are marked separately.
 */
package com.lorrirel.balabala.bean;

import java.util.List;

import unnamed.BaseResponse;

/** Reply of /app/v1/user/getTastes: the interest catalogue; state 1 marks the user's saved choices. */
public class TastesBean extends BaseResponse {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private int state;
        /**
         * No empty list is set by default, so this is null until filled.
         */
        private List<SubTasteVosBean> subTasteVos;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getState() {
            return state;
        }

        public List<SubTasteVosBean> getSubTasteVos() {
            return subTasteVos;
        }

        public static class SubTasteVosBean {
            private int id;
            /**
             * Example: a sub-interest with pid 3 belongs to the group whose id is 3.
             */
            private int pid;
            private String name;
            private int state;

            public int getId() {
                return id;
            }

            public int getPid() {
                return pid;
            }

            public String getName() {
                return name;
            }

            public int getState() {
                return state;
            }
        }
    }
}
