/*
 * An empty class with no fields, methods or declared supertype.
 */
package com.mitavio.xlsummary.activity.mine.setting;

public class SettingModel {

}
