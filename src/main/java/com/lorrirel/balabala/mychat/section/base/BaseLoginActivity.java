/*
 * Adds nothing to BaseInitActivity; login screens inherit its setup steps.
 */
package com.lorrirel.balabala.mychat.section.base;

public abstract class BaseLoginActivity extends BaseInitActivity {
}
