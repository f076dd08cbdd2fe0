package com.melbelio.alarm

class AlarmFilterOption {
    companion object {
        /**
         * Builds a fresh list on each call, ids 1 to 4, none selected.
         */
        fun getAlarmFilterOptions(): ArrayList<FilterOption> {
            val options = ArrayList<FilterOption>()
            options.add(FilterOption(1,"Power Cut",false))
            options.add(FilterOption(2,"Low Batt",false))
            options.add(FilterOption(3,"Over SPeed",false))
            options.add(FilterOption(4,"Low Speed",false))
            return  options
        }
        
    }
}
