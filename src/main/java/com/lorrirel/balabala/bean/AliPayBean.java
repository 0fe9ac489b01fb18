package com.lorrirel.balabala.bean;

import unnamed.BaseResponse;

/**
 * 支付宝下单结果
 */
public class AliPayBean extends BaseResponse {
}
