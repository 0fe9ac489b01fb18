package com.lorronor.api_utils.view.title_bar;

/** The title bar that OnTitleBarListener's handlers receive; no layout uses it. */
public class SfTitleBar {
}
