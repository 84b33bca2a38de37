/*
 * Holds a submission response: a string code, a primitive result flag that reads false when unset,
 * and a datas payload carrying a recordId.
 */
package org.evlerel.zgcclient.beans;

public class SubmitResultInf {
    public String code;
    public datas dataJson;
    public boolean result;

    public String getCode() {
        return this.code;
    }

    public datas getDataJson() {
        return this.dataJson;
    }

    public boolean getResult() {
        return this.result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDataJson(datas paramdatas) {
        this.dataJson = paramdatas;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public class datas {
        /**
         * Package-private, so code outside this package reads or writes it only through
         * getRecordId and setRecordId.
         */
        int recordId;

        public datas() {
        }

        public int getRecordId() {
            return this.recordId;
        }

        public void setRecordId(int recordId) {
            this.recordId = recordId;
        }
    }
}
