/*
 * Pairs a fixed label string with a replaceable data string.
 */
package com.fennenia.deviceinfo.widget

/**
 * Only simData is var, so just the data can be updated.
 */
class SimInfoModel(val simLable: String, var simData:String)
