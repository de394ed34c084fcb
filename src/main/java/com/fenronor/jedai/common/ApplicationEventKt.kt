package com.fenronor.jedai.common
