package o

import app.FollowUnFollowData

/** A profile item's follow button input: the data its follow button is bound with. */
class ViewPropertyAnimatorCompatSet(val followUnFollowData: FollowUnFollowData)
