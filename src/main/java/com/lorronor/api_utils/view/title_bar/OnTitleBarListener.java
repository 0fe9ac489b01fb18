package com.lorronor.api_utils.view.title_bar;

/** Clicks on an SfTitleBar; TitleBarEvents holds its do-nothing handlers. */
public interface OnTitleBarListener {
}
