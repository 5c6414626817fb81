parser grammar C4L2Parser;

options { tokenVocab = C4L2Lexer; }

diagram : STARTUML include+ l2_title? statement* footer* ENDUML EOF ;

include : INCLUDE ;

footer : FOOTER LPAREN String comma String RPAREN ;

l2_title : title ;

title : TITLE LPAREN String (comma String)? RPAREN ;

statement : enterprise_boundary | boundary | relationship | cloud | person | person_ext | system | system_ext | system_boundary | container | layout ;

enterprise_boundary : ENTERPRISE_BOUNDARY LPAREN Alias comma String RPAREN LBRACE statement* RBRACE ;

boundary : BOUNDARY LPAREN Alias comma Alias comma String RPAREN ;

relationship : REL LPAREN Alias comma Alias comma String (comma String)? RPAREN ;

cloud : CLOUD LPAREN Alias comma String comma String RPAREN ;

person : PERSON LPAREN Alias comma String comma String RPAREN ;

person_ext : PERSON_EXT LPAREN Alias comma String comma String RPAREN ;

system : SYSTEM LPAREN Alias comma String comma String RPAREN ;

system_ext : SYSTEM_EXT LPAREN Alias comma String comma String RPAREN ;

system_boundary : SYSTEM_BOUNDARY LPAREN Alias comma String RPAREN LBRACE statement* RBRACE ;

container : (CONTAINER | CONTAINER_DB) LPAREN Alias comma String comma String comma String RPAREN ;

layout : LAY LPAREN Alias comma Alias RPAREN ;

comma : COMMA ;
