package com.lorrirel.balabala.bean;

import unnamed.BaseResponse;

/**
 * 钻石支出明细
 */
public class BillRecord1Bean extends BaseResponse {
}
