package com.melbelio.alarm

class AlarmFilterOption {
    companion object {
        /**
         * Builds a fresh list on each call, ids are alarm codes (Utils.formatAlarm), none selected.
         */
        fun getAlarmFilterOptions(): ArrayList<FilterOption> {
            val options = ArrayList<FilterOption>()
            options.add(FilterOption(2,"Power Cut",false))
            options.add(FilterOption(3,"Low Batt",false))
            options.add(FilterOption(5,"Over SPeed",false))
            options.add(FilterOption(6,"Low Speed",false))
            return  options
        }
        
    }
}
