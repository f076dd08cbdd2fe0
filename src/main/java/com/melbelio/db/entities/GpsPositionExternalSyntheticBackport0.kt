package com.melbelio.db.entities
