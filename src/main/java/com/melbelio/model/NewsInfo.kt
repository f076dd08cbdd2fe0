/*
 * Empty class; instances hold no data and define no methods.
 */
package com.melbelio.model

class NewsInfo
