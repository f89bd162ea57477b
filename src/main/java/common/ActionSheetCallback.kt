package common

/** Marks a parent fragment that takes the action sheet's button presses. */
interface ActionSheetCallback
