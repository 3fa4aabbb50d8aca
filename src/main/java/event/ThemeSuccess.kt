package event

/**
 * Posted after the theme was changed and saved.
 */
class ThemeSuccess
