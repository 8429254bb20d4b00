/*
 * Keeps the token one level down, inside the result object. Reading it therefore takes
 * getResult().getToken(), and result is null until setResult is called.
 */
package com.norrira.hongbei.bean.response;

public class RongTokenResponse {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
