package o

import core.Lazies

public object AdTemplates {
    // Both values are built for their side effects only; nothing keeps them.
    init {
        Lazies.create(AdPatternLambda.INSTANCE)
        // Matches placeholders such as @{ad_banner}, capturing the shortest name before the
        // closing brace.
        Regex("@\\{ad_(.+?)\\}")
    }
}
