package com.jallenia.screen.event

import com.jallenia.screen.bean.RemoteControlBean

/** Posted when a remote has been deleted; the list-style home reloads its room. */
class RemoteControlDeleteEvent

/** Posted when the remote with this id has been renamed. */
class RemoteControlRenameEvent(val id: Int?, val name: String)

/** Posted by the room remote list when a delete leaves this remote (or none) first in the room. */
class SetSceneRemoteEvent(val bean: RemoteControlBean?)
