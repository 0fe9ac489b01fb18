/*
 * Serializable data holder for a nested response: an outer envelope with an integer status code, a
 * message and an ApiResult, which in turn holds string status fields, a request id and a
 * CertifyResult with a certification id and URL. All three classes keep only private fields with
 * paired getters and setters, so they are filled field by field and read back the same way; no
 * method checks or converts any value.
 */
package unnamed;

import java.io.Serializable;

public class ApiResponse implements Serializable {
    /**
     * Boxed Integer, so it stays null when never set instead of defaulting to zero.
     */
    private Integer code;
    private ApiResult data;
    private String msg;

    public static class ApiResult implements Serializable {

        /**
         * String status kept apart from the outer Integer code; the two are never compared or
         * combined here.
         */
        private String code;
        private String message;
        private String myCode;
        private String name;
        private String requestId;
        private CertifyResult resultObject;

        public static class CertifyResult implements Serializable {

            private String certifyId;
            /**
             * Typed as Object, so callers must check its runtime type before treating it as a
             * string.
             */
            private Object certifyUrl;

            public String getCertifyId() {
                return certifyId;
            }

            public Object getCertifyUrl() {
                return certifyUrl;
            }

            public void setCertifyId(String certifyId) {
                this.certifyId = certifyId;
            }

            public void setCertifyUrl(Object certifyUrl) {
                this.certifyUrl = certifyUrl;
            }
        }

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public String getMyCode() {
            return myCode;
        }

        public String getName() {
            return name;
        }

        public String getRequestId() {
            return requestId;
        }

        public CertifyResult getResultObject() {
            return resultObject;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setMyCode(String myCode) {
            this.myCode = myCode;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
        }

        public void setResultObject(CertifyResult resultObject) {
            this.resultObject = resultObject;
        }
    }

    public Integer getCode() {
        return code;
    }

    public ApiResult getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(ApiResult data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
