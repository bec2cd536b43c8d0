package query;

/** a and b are not applied. */
public record QueryParams(String[] projection, String selection, String[] selectionArgs, int a, int b) {
}
