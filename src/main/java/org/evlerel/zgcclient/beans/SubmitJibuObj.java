/*
 * Builds a submission holding a data code, a patient id and one JibuRecord whose values (steps,
 * cal, rate, and sleep, heart-rate and sport data) are all strings. The record is created together
 * with the outer object, so getDataRecord returns a record ready to fill in place through its
 * setters.
 */
package org.evlerel.zgcclient.beans;

public class SubmitJibuObj {
    public String dataCode;
    /**
     * Created through this object's own inner-class constructor during field initialization, so it
     * is non-null unless setDataRecord(null) is called.
     */
    public JibuRecord dataRecord = new JibuRecord();
    public String patientId;

    public String getDataCode() {
        return this.dataCode;
    }

    public JibuRecord getDataRecord() {
        return this.dataRecord;
    }

    public String getPatientId() {
        return this.patientId;
    }

    public void setDataCode(String dataCode) {
        this.dataCode = dataCode;
    }

    public void setDataRecord(JibuRecord dataRecord) {
        this.dataRecord = dataRecord;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * Non-static inner class: each record holds a hidden reference to the SubmitJibuObj that
     * created it.
     */
    public class JibuRecord {
        public String cal;
        public String createTime;
        public String heartratesdata;
        public String rate;
        public String sleepsdata;
        public String source;
        public String sportsdata;
        public String steps;
        public String test;

        public JibuRecord() {
        }

        public String getCreateTime() {
            return this.createTime;
        }

        public String getSteps() {
            return this.steps;
        }

        public String getCal() {
            return this.cal;
        }

        public String getRate() {
            return this.rate;
        }

        public String getSource() {
            return this.source;
        }

        public String getTest() {
            return this.test;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setSteps(String steps) {
            this.steps = steps;
        }

        public void setCal(String cal) {
            this.cal = cal;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Writes the sleepsdata field despite the different setter name; with no matching getter,
         * the value is read back only through the public field.
         */
        public void setSleepData(String sleepdata) {
            this.sleepsdata = sleepdata;
        }

        /**
         * Same pattern: this sets heartratesdata, which has no getter.
         */
        public void setHeartData(String heartdata) {
            this.heartratesdata = heartdata;
        }

        /**
         * Same pattern: this sets sportsdata, which has no getter.
         */
        public void setSportData(String sportdata) {
            this.sportsdata = sportdata;
        }

        public void setTest(String test) {
            this.test = test;
        }
    }
}
