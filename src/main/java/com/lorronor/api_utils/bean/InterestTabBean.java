package com.lorronor.api_utils.bean;

import unnamed.BaseResponse;

/** Reply of app/login/getInterest; callers read only the envelope. */
public class InterestTabBean extends BaseResponse {
}
