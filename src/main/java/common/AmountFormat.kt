package common

import java.text.DecimalFormat

/** An amount as the app shows it: thousands grouped, no decimals for whole amounts, else two (1,500 and 49.50). */
fun Double.formatAmount(): String =
    if (this % 1.0 == 0.0) DecimalFormat("#,##0").format(this) else DecimalFormat("#,##0.00").format(this)
